#!/usr/bin/env python3
"""Dev-time helper (not run by `mvn test`): resolve Android/KMP dependencies the way
Gradle would (highest requested version wins, KMP root POMs redirect to their -android/-jvm
variant, AAR type taken from the POM's packaging), and print a flattened, locked
<dependency> list for pom.xml.  POMs are fetched with mvn itself.
usage: tools/lockdeps.py tools/roots.txt [pom.xml]
  roots.txt: g:a:v per line; '!g:a:v' or '!g:*:v' forces a version; '-g:a' leaves an artifact out.  With pom.xml, the block between
  <!-- LOCK:BEGIN --> and <!-- LOCK:END --> is replaced; otherwise the block is printed."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        f'<artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', 'dependency:resolve', '-f', os.path.join(d, 'pom.xml')], capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout[-3000:])

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -4, 'beta': -3, 'rc': -2, 'snapshot': -5}.get(re.sub(r'\d+$', '', q), -1)
            n = re.search(r'\d+$', q)
            out.append((rank, int(n.group()) if n else 0, q))
    out.append((1, 0, ''))  # a release sorts above its own pre-releases
    return out

def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r'\[([^,\]]+)\]', v)
    if m:
        return m.group(1)
    m = re.fullmatch(r'[\[(]([^,]*),([^\])]*)[\])]', v)
    if m:
        return (m.group(1) or m.group(2)).strip()
    return v

_cache = {}
def parse(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[key] = None
        return None
    root = ET.parse(p).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props, mgmt, parent = {}, {}, root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version')
        fetch([(pg, pa, pv)])
        pi = parse(pg, pa, pv)
        if pi:
            props.update(pi['props']); mgmt.update(pi['mgmt'])
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v})
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    dm = root.find(NS + 'dependencyManagement')
    constraints = []   # Gradle publishes its dependency constraints (e.g. 'align all lifecycle-*') here
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            if t(d, 'scope') != 'import' and t(d, 'version'):
                mgmt[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version'))
                constraints.append((sub(t(d, 'groupId')), sub(t(d, 'artifactId')), clean_version(sub(t(d, 'version')))))
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            if t(d, 'scope', 'compile') not in ('compile', 'runtime', 'api') or t(d, 'optional') == 'true':
                continue
            dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
            dv = sub(t(d, 'version')) or mgmt.get((dg, da))
            if dv is None:
                sys.stderr.write(f'no version for {dg}:{da} in {g}:{a}:{v}\n'); continue
            deps.append((dg, da, clean_version(dv)))
    info = {'packaging': t(root, 'packaging', 'jar'), 'deps': deps, 'props': props, 'mgmt': mgmt,
            'constraints': constraints if g.startswith(('androidx.', 'com.google.android')) else []}
    _cache[key] = info
    return info

def main():
    lines = [l.strip() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    roots = [tuple(l.split(':')) for l in lines if not l.startswith(('!', '-'))]
    skipped = {tuple(l[1:].split(':')) for l in lines if l.startswith('-')}   # -group:artifact: never locked
    forced = [tuple(l[1:].split(':')) for l in lines if l.startswith('!')]   # !group:artifact|*:version
    def force(ga, v):
        for fg, fa, fv in forced:
            if fg == ga[0] and fa in ('*', ga[1]):
                return fv
        return v
    selected = {}
    for g, a, v in roots:
        selected[(g, a)] = force((g, a), v)
    while True:
        requests, seen, frontier, constraint_req = {}, set(), [(g, a) for g, a, _ in roots], {}
        for g, a, v in roots:
            requests.setdefault((g, a), set()).add(v)
        while frontier:
            fetch([(g, a, selected[(g, a)]) for g, a in frontier])
            nxt = []
            for ga in frontier:
                if ga in seen:
                    continue
                seen.add(ga)
                info = parse(ga[0], ga[1], selected[ga])
                if info is None:
                    sys.stderr.write(f'missing pom {ga} {selected[ga]}\n'); continue
                for cg, ca, cv in info['constraints']:
                    constraint_req.setdefault((cg, ca), set()).add(cv)
                for dg, da, dv in info['deps']:
                    requests.setdefault((dg, da), set()).add(dv)
                    if (dg, da) not in selected or vkey(dv) > vkey(selected[(dg, da)]):
                        selected[(dg, da)] = force((dg, da), dv)
                    if (dg, da) not in seen:
                        nxt.append((dg, da))
            frontier = nxt
        changed = False
        for ga, vs in constraint_req.items():
            if ga in requests:
                requests[ga] |= vs
        for ga, vs in requests.items():
            best = force(ga, max(vs, key=vkey))
            if selected.get(ga) != best:
                selected[ga] = best; changed = True
        if not changed:
            break
    # output
    out = []
    for (g, a) in sorted(seen - skipped):
        v = selected[(g, a)]
        info = parse(g, a, v)
        if info is None:
            sys.stderr.write(f'UNRESOLVED {g}:{a}:{v}\n'); continue
        pk = info['packaging']
        if pk == 'pom':
            continue
        # KMP root (publishes only metadata, depends on its own -android / -jvm variant)
        if info and any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in info['deps']):
            continue
        typ = 'aar' if pk == 'aar' else 'jar'
        out.append((g, a, v, typ))
    lines = []
    for g, a, v, typ in out:
        excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        tline = f'<type>{typ}</type>' if typ != 'jar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tline}{excl}</dependency>')
    block = '\n'.join(lines)
    if len(sys.argv) > 2:
        pom = open(sys.argv[2]).read()
        pom = re.sub(r'(<!-- LOCK:BEGIN -->\n).*?(\n\s*<!-- LOCK:END -->)', lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
        open(sys.argv[2], 'w').write(pom)
        sys.stderr.write(f'{len(lines)} locked dependencies written to {sys.argv[2]}\n')
    else:
        print(block)

main()
